/*
 * Holds static resource identifier ints for the breach dialog's title, message and two button
 * texts; the fields are not final.
 */
package app.zalnetor;

public abstract class BreachDialogResources {
    public static int breach_dialog_connect_button_text = 2132017383;
    public static int breach_dialog_message = 2132017384;
    public static int breach_dialog_secondary_dismiss_button_text = 2132017385;
    public static int breach_dialog_title = 2132017386;
}
