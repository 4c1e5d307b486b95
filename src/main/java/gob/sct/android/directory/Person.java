/*
 * Holds one staff member's four strings, fixed at construction; JsonParser.parseDirectory creates
 * them and DirectoryAdapter reads them back, one field per text view.
 */
package gob.sct.android.directory;

/**
 * One person of the staff directory, as the list shows them.
 */
public class Person {

	private final String name;
	private final String position;
	private final String phone;
	private final String email;

	public Person(String name, String position, String phone, String email) {
		this.name = name;
		this.position = position;
		this.phone = phone;
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public String getPosition() {
		return position;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}
}
