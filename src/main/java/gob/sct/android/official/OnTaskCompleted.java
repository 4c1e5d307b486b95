package gob.sct.android.official;

public interface OnTaskCompleted 
{
    void onTaskCompleted();
}
