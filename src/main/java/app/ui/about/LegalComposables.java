/*
 * Holds one static b0.b_2 instance built around LegalPreviewContent.instance.
 */
package app.ui.about;

public abstract class LegalComposables {
    public static final b0.b_2 Content = new b0.b_2(174266110, false, LegalPreviewContent.instance);
}
