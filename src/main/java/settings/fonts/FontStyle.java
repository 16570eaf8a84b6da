/*
 * Holds a label, its string choices, a selection and resource ids.
 */
package settings.fonts;

import java.util.List;

public class FontStyle {
    public int titleRes = sl.d_2.b;
    public int subtitleRes = sl.d_2.a;
    public int iconRes = sl.d_2.c;

    String label;
    List<String> choices;
    FontPicker.FontSelection selection;
}
