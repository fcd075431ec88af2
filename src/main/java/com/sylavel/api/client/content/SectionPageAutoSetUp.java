/*
 * Builds one page of a paginated section layout by assigning articles to the numbered slots of a
 * fixed layout. The constructor reads whether the device is a tablet, asks the subclass for its
 * layout, slot view ids and cell kinds, then runs the subclass fill. That fill claims article
 * indices through findLarge, findEditorsPick and findOther and records them per slot in
 * mapPositionPageToArticle. Claiming marks entries in the caller's availability map, so a later
 * page built from the same map skips them. At display time generateView inflates the page layout
 * and loadModule inflates each slot's cell into the view whose id sits at the same index in ids.
 */
package com.sylavel.api.client.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavel.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class SectionPageAutoSetUp implements SectionPage, Serializable {

    /**
     * Read from the tablet boolean resource before any subclass hook runs, because getCells,
     * getItems and fill branch on it.
     */
    protected final boolean isTablet;

    /**
     * Kinds of slot content; each carries the layout resource that loadModule inflates into the
     * matching slot.
     */
    public enum Cell {
        CELL_LARGE(R.layout.cell_auto_large),
        CELL_SMALL_HORIZONTAL(R.layout.cell_page_small_horizontal),
        CELL_SMALL_EDITOR_PICK(R.layout.cell_page_small_editor_pick),
        CELL_SMALL_VERTICAL(R.layout.cell_auto_text_one_column),
        CELL_SMALL_HORIZONTAL_COLUMNS(R.layout.cell_page_small_horizontal_columns);

        Cell(int layoutResId) {
            this.layoutResId = layoutResId;
        }

        final int layoutResId;
    }

    final public int layout;
    /**
     * View ids of the slots inside the page layout; index k pairs with cells[k] and with key k of
     * mapPositionPageToArticle.
     */
    final public int[] ids;
    /**
     * Cell kind for each slot; its length is the page capacity reported by getNumberItemsMax.
     */
    final public Cell[] cells;
    /**
     * Slot index to article index, or -1 when findOther found nothing free and -2 when
     * findEditorsPick found nothing free; written by fill.
     */
    final public HashMap<Integer, Integer> mapPositionPageToArticle;
    Section section;

    /**
     * bagOfArticleIdInSection maps an index into articles to whether it is taken: false means
     * free, true means claimed, and an index with no entry is never offered; fill changes it in
     * place.
     */
    public SectionPageAutoSetUp(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {

        isTablet = context.getResources().getBoolean(R.bool.tablet);
        // getLayout, getItems, getCells and fill are overridable calls made from this constructor,
        // so they run before any subclass field initializer; they may rely on isTablet and, for
        // fill, on mapPositionPageToArticle, both assigned before them.
        layout = getLayout();
        ids = getItems();
        cells = getCells();
        mapPositionPageToArticle = new HashMap<>();
        this.section = section;
        fill(articles, bagOfArticleIdInSection);
    }

    /**
     * Should put one entry per slot using the find helpers; call order decides priority, since
     * each helper claims the lowest free index it accepts.
     */
    protected abstract void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection);

    @Override
    public Article getArticle(Articles articles, int itemAdded, int position) {
        // itemAdded is ignored; position is an article index taken from mapPositionPageToArticle,
        // so the -1 and -2 sentinels yield null instead of reaching articles.get.
        if (position >= 0) {
            return articles.get(position);
        }
        return null;
    }

    protected abstract Cell[] getCells();

    protected abstract int[] getItems();


    /**
     * Returns the lowest free index and marks it claimed, or -1 when every offered index is taken
     * or articles is empty. Example: with entries {0:true, 1:false, 2:false} it returns 1 and sets
     * 1 to true, so the next call returns 2.
     */
    protected int findOther(HashMap<Integer, Boolean> bagOfArticleIdInSection, Articles articles) {
        //complexity : O(n)

        int size = articles.size();
        for (int i = 0; i < size; i++) {
            if ((bagOfArticleIdInSection.get(i) != null) && (!bagOfArticleIdInSection.get(i)) && i < size) {
                bagOfArticleIdInSection.put(i, true);
                return i;
            }
        }
        return -1;
    }

    /**
     * Prefers the lowest free article that has a related-content image. Free articles without an
     * image are counted, and once the count exceeds maxToSkip the scan stops and findOther takes
     * the lowest free index instead. Example: free 0, 1, 2, only 2 with an image, maxToSkip 1:
     * index 0 makes the count 1, index 1 makes it 2, which exceeds 1, so the result is 0. The
     * fills here pass articles.size(), which the count can never exceed, so they get the first
     * free image article whenever one exists.
     */
    protected int findLarge(HashMap<Integer, Boolean> bagOfArticleIdInSection, Articles articles, int maxToSkip) {
        int numRemainingItems = 0;

        //complexity : O(n)
        int i;
        int size = articles.size();

        for (i = 0; i < size; i++) {
            if ((bagOfArticleIdInSection.get(i) != null) && (!bagOfArticleIdInSection.get(i))) {
                if (i < size && articles.get(i).getRelatedContentImage() != null) {
                    bagOfArticleIdInSection.put(i, true);
                    return i;
                }
                numRemainingItems++;
            }
            if (numRemainingItems > maxToSkip) break;
        }
        //returns other
        return findOther(bagOfArticleIdInSection, articles);

    }


    /**
     * Claims the lowest free article whose sub-section is flagged as editors' picks; when none is
     * free it claims nothing and returns -2, the same value loadModule treats as a module type
     * that hides its slot.
     */
    protected int findEditorsPick(HashMap<Integer, Boolean> bagOfArticleIdInSection, Articles articles) {
        //complexity : O(n)
        int i;
        int size = articles.size();

        for (i = 0; i < size; i++) {
            if ((bagOfArticleIdInSection.get(i) != null) && (!bagOfArticleIdInSection.get(i)) && i < size) {
                if (articles.get(i).subSection.isEditorsPicks()) {
                    bagOfArticleIdInSection.put(i, true);
                    return i;
                }
            }
        }

        return -2;

    }

    @Override
    public int getNumberItemsMax() {
        // Zero for pages whose getCells returns null, such as the weather page.
        return (cells != null ? cells.length : 0);
    }

    @Override
    public Map<String, Object> getModuleOptions(int i) {
        return null;
    }

    @Override
    public int getNumberItemsAdded() {
        // Counts slots written by fill, including those holding -1 or -2, so a tablet
        // SectionPageLarge1 reports 5 even when no article was free.
        return mapPositionPageToArticle.size();
    }

    @Override
    public String getModuleName(int moduleIndex) {
        return null;
    }

    @Override
    public int getMapPositionPageToArticle(int position) {
        // The map value is unboxed to int, so asking for a slot that fill never wrote throws
        // NullPointerException; for the pages here valid positions run from 0 to
        // getNumberItemsMax() minus one.
        return mapPositionPageToArticle.get(position);
    }

    @Override
    public Section getSection() {
        return section;
    }

    @Override
    public View generateView(LayoutInflater inflater, ViewGroup container, PageCreatorListener listener) {
        // Inflated without attaching to container, so adding the returned view is left to the
        // caller.
        return inflater.inflate(getLayout(), container, false);
    }


    @Override
    public View loadModule(LayoutInflater inflater, View moduleContainer, ViewGroup container, int moduleIndex, int moduleType) {
        // moduleIndex selects both the slot view id in ids and the cell kind in cells, so the two
        // arrays must keep the same length and order.
        final ViewGroup moduleContainerPos = (ViewGroup) moduleContainer.findViewById(ids[moduleIndex]);
        final View viewToFill;
        // -2 is the value findEditorsPick returns when no pick is free; the empty slot is
        // collapsed with GONE and nothing is inflated.
        if (moduleType == -2) {
            moduleContainerPos.setVisibility(View.GONE);
            return null;
        } else {
            // Inflated unattached and then added explicitly, so the returned view is the cell
            // itself rather than the slot container.
            viewToFill = inflater.inflate(cells[moduleIndex].layoutResId, container, false);
            moduleContainerPos.addView(viewToFill);
        }


        return viewToFill;
    }


    /**
     * Page with one large cell at slot 1 among small cells; tablets add a fifth, horizontal slot
     * and use a column cell at slot 0.
     */
    public static class SectionPageLarge1 extends SectionPageAutoSetUp implements Serializable {

        public SectionPageLarge1(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {
            super(context, articles, bagOfArticleIdInSection, section);
        }

        @Override
        protected Cell[] getCells() {
            return isTablet ? new Cell[]{Cell.CELL_SMALL_HORIZONTAL_COLUMNS, Cell.CELL_LARGE, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_HORIZONTAL} : new Cell[]{Cell.CELL_SMALL_VERTICAL, Cell.CELL_LARGE, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL};
        }

        @Override
        protected int[] getItems() {
            return isTablet ? new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e} : new int[]{R.id.a, R.id.b, R.id.c, R.id.d};
        }

        @Override
        public int getLayout() {
            return R.layout.paginated_content_large;
        }

        @Override
        protected void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection) {
            if (isTablet) {
                // The large slot is claimed before the small ones so the first image article lands
                // in slot 1; if findOther ran first it would take the lowest indices, image
                // articles included. Example on a phone with free indices 0 to 5 and an image only
                // at 3: slot 1 gets 3, then slots 0, 2 and 3 get 0, 1 and 2.
                mapPositionPageToArticle.put(1, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(2, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(4, findOther(bagOfArticleIdInSection, articles));

            } else {
                mapPositionPageToArticle.put(1, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(2, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
            }

        }


    }

    /**
     * Five-slot page with the large cell in slot 2; phone and tablet use the same cells and ids.
     */
    public static class SectionPageLarge2 extends SectionPageAutoSetUp implements Serializable {


        public SectionPageLarge2(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {
            super(context, articles, bagOfArticleIdInSection, section);
        }

        @Override
        protected Cell[] getCells() {
            return isTablet ? new Cell[]{Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_LARGE, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL} : new Cell[]{Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_LARGE, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL};
        }

        @Override
        protected int[] getItems() {
            return isTablet ? new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e} : new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e};
        }

        @Override
        public int getLayout() {
            return R.layout.paginated_content_large_2;
        }

        @Override
        protected void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection) {
            if (isTablet) {
                // Large slot first, as in SectionPageLarge1; the other four slots then take the
                // next free indices in slot order.
                mapPositionPageToArticle.put(2, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(4, findOther(bagOfArticleIdInSection, articles));
            } else {
                mapPositionPageToArticle.put(2, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(4, findOther(bagOfArticleIdInSection, articles));
            }
        }


    }

    /**
     * Page pairing a large cell with editors' pick cells: four pick slots, 4 to 7, on tablets and
     * two, 2 and 3, on phones.
     */
    public static class SectionPageLargeMainWithEditorsPicks extends SectionPageAutoSetUp implements Serializable {


        public SectionPageLargeMainWithEditorsPicks(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {
            super(context, articles, bagOfArticleIdInSection, section);
        }

        @Override
        protected Cell[] getCells() {
            return isTablet ? new Cell[]{Cell.CELL_SMALL_HORIZONTAL_COLUMNS, Cell.CELL_LARGE, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_EDITOR_PICK, Cell.CELL_SMALL_EDITOR_PICK, Cell.CELL_SMALL_EDITOR_PICK, Cell.CELL_SMALL_EDITOR_PICK} : new Cell[]{Cell.CELL_SMALL_VERTICAL, Cell.CELL_LARGE, Cell.CELL_SMALL_EDITOR_PICK, Cell.CELL_SMALL_EDITOR_PICK};
        }

        @Override
        protected int[] getItems() {
            return isTablet ? new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h} : new int[]{R.id.a, R.id.b, R.id.c, R.id.d};
        }

        @Override
        public int getLayout() {
            return R.layout.paginated_content_large_editor_pick;
        }

        @Override
        protected void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection) {


            if (isTablet) {
                // Picks are claimed first so findLarge and findOther cannot spend pick articles on
                // other slots; a pick slot with no free pick stores -2.
                mapPositionPageToArticle.put(4, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(5, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(6, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(7, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(2, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));

            } else {
                mapPositionPageToArticle.put(2, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findEditorsPick(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findLarge(bagOfArticleIdInSection, articles, articles.size()));
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
            }
        }

        /**
         * Determine if this type of article can be autofilled
         *
         * @param articles - list of articles
         * @param section  - section to fill
         * @return - true if can be autofilled
         */
        public static boolean canDo(Articles articles, Section section) {
            // section is only checked for null; the answer then depends only on whether articles
            // holds any editors' pick.
            if (articles == null || section == null) return false;
            boolean hasPicks = articles.hasArticleEditorsPicks();
            return hasPicks;
        }


    }

    /**
     * Page with no article slots: null cells and ids and an empty fill, so
     * mapPositionPageToArticle stays empty and both item counts are 0.
     */
    public static class SectionPageTypeWeather extends SectionPageAutoSetUp implements Serializable {


        public SectionPageTypeWeather(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {
            super(context, articles, bagOfArticleIdInSection, section);
        }

        @Override
        protected Cell[] getCells() {
            return null;
        }

        @Override
        protected int[] getItems() {
            return null;
        }

        @Override
        public int getLayout() {
            return R.layout.weather;
        }

        @Override
        protected void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection) {

        }


    }


    /**
     * Grid of small cells only: eight horizontal cells on tablets, six vertical ones on phones.
     */
    public static class SectionPageType2 extends SectionPageAutoSetUp implements Serializable {

        public SectionPageType2(Context context, Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection, Section section) {
            super(context, articles, bagOfArticleIdInSection, section);
        }

        @Override
        protected Cell[] getCells() {
            return isTablet ? new Cell[]{Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL, Cell.CELL_SMALL_HORIZONTAL} : new Cell[]{Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL, Cell.CELL_SMALL_VERTICAL};
        }

        @Override
        protected int[] getItems() {
            return isTablet ? new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f, R.id.g, R.id.h} : new int[]{R.id.a, R.id.b, R.id.c, R.id.d, R.id.e, R.id.f};
        }

        @Override
        public int getLayout() {
            return R.layout.paginated_content_9;
        }

        @Override
        protected void fill(Articles articles, HashMap<Integer, Boolean> bagOfArticleIdInSection) {
            if (isTablet) {
                // Only findOther is used, so slot k gets the k-th free index in ascending order,
                // and any slot beyond the last free index gets -1.
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(2, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(4, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(5, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(6, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(7, findOther(bagOfArticleIdInSection, articles));
            } else {
                mapPositionPageToArticle.put(0, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(1, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(2, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(3, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(4, findOther(bagOfArticleIdInSection, articles));
                mapPositionPageToArticle.put(5, findOther(bagOfArticleIdInSection, articles));
            }
        }


    }

}
