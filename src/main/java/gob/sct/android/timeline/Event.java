package gob.sct.android.timeline;

/**
 * One event of the timeline; a year or month missing from events.json holds the text "null".
 */
public class Event {

    private String year;
    private String decade;
    private String month;
    private String text;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setDecade(String decade) {
        this.decade = decade;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
