/*
 * A field-less spacer exposed as a shared INSTANCE; mask 3 starts both inherited flags false.
 */
package app.article.body;

public final class CalviNexSpacerModel extends FlaggedBaseModel {

    public static final CalviNexSpacerModel INSTANCE = new CalviNexSpacerModel();

    public CalviNexSpacerModel() {
        super(false, false, 3, null);
    }
}
