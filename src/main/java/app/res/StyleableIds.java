/*
 * Pairs each int array with index fields that point into it. The array holds ids and each index
 * field names one slot, so a reader takes Arr[Arr_name];
 * CustomFontTextView[CustomFontTextView_fontName] is element 0, 2130969297.
 */
package app.res;

public abstract class StyleableIds {

    public static int[] CustomFontTextView = new int[]{2130969297};
    public static int CustomFontTextView_fontName = 0;
    /**
     * The array holds thirteen ids, indexed 0 to 12 by the fields below in alphabetical order. For
     * example, PagerSlidingTabStrip[PagerSlidingTabStrip_pstsFont] is element 2, 2130969882, so
     * reordering the array without the indexes shifts every lookup.
     */
    public static int[] PagerSlidingTabStrip = new int[]{2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890, 2130969891, 2130969892};
    public static int PagerSlidingTabStrip_pstsDividerColor = 0;
    public static int PagerSlidingTabStrip_pstsDividerPadding = 1;
    public static int PagerSlidingTabStrip_pstsFont = 2;
    public static int PagerSlidingTabStrip_pstsIndicatorColor = 3;
    public static int PagerSlidingTabStrip_pstsIndicatorHeight = 4;
    public static int PagerSlidingTabStrip_pstsScrollOffset = 5;
    public static int PagerSlidingTabStrip_pstsShouldExpand = 6;
    public static int PagerSlidingTabStrip_pstsTabBackground = 7;
    public static int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 8;
    public static int PagerSlidingTabStrip_pstsTextAllCaps = 9;
    public static int PagerSlidingTabStrip_pstsTextColor = 10;
    public static int PagerSlidingTabStrip_pstsUnderlineColor = 11;
    public static int PagerSlidingTabStrip_pstsUnderlineHeight = 12;
}
