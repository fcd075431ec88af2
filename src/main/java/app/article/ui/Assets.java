package app.article.ui;

import com.sylavel.theaustralian.R;

/**
 * Icons of the gifting bottom sheet (GiftBottomSheetLayout): close, gift and copy-link.
 */
public abstract class Assets {
    public static int close_black_ic = R.drawable.ic_close;
    public static int article_gift_ic = R.drawable.ic_article_gifting;
    public static int copy_ic = R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
}
