/*
 * Renders an article body as one TextView in which each PDF attachment's range becomes a tappable
 * link followed by a scaled PDF icon. buildText subscribes to the text-scale preference. On each
 * emitted size it restyles the text, strips the previous icons and re-inserts one icon and one
 * click span per attachment. Positions shift three characters per icon already placed, counted in
 * attachmentCount, so attachment ranges stay in original-text offsets. onDestroyView ends the
 * subscription.
 */
package com.sylavel.theaustralian.tiles;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.sylavel.newskit.tile.Tile;
import com.sylavel.newskit.tile.TileFactory;
import com.sylavel.theaustralian.R;
import com.sylavel.theaustralian.models.BodyPdfParams;
import com.sylavel.theaustralian.models.BodyPdfParams.Attachment;
import com.sylavel.theaustralian.models.BodyPdfParams.Body;
import com.sylavel.theaustralian.ui.activities.PdfActivity;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Subscription;

public class BodyPdfTile extends Tile<BodyPdfParams> {

    /**
     * Stays blue unless the body has a link text style; Color.parseColor throws on a colour string
     * it cannot parse.
     */
    private int linkColor = Color.BLUE;
    private TextView textView;
    /**
     * Counts the icons currently in the text; each adds three characters, so this scales the range
     * offsets.
     */
    private int attachmentCount = 0;
    private Subscription subscription;

    public BodyPdfTile(Context context, BodyPdfParams params) {
        super(context, params);
    }

    @Override
    protected View initView() {
        textView = new TextView(context);


        textView.setLineSpacing(0, 1.36f);

        if (params.body != null) {
            if( params.body.linkTextStyle != null) {
                linkColor = Color.parseColor(params.body.linkTextStyle.textColor);
            }
            buildText(textView, params.body);
        }
        return textView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        textView = null;
        attachmentCount = 0;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    private void buildText(TextView textView, Body body) {
        // Only non-null attachments of type "pdf" count, and this list is reused on every
        // emission.
        List<Attachment> attachments = Stream.of(body.attachments).filter(attachment -> attachment != null && attachment.type.equals("pdf")).collect(Collectors.toList());
        textView.setText(body.text);
        // Routes taps to the ClickableSpans added below; without it the links would render but not
        // respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        attachmentCount = 0;
        subscription = textScale().getTextScalePreference().asObservable().subscribe(textSize -> {
            if(textView != null){
                // The view is styled before icons are built so that insertPDFIcon reads the
                // restyled view's line height.
                body.textStyle.applyToTextView(textView, textSize);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textView.getText());
                // Strip the icons inserted for the previous text size before re-inserting them
                Stream.of(spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), PdfIconSpan.class)).forEach(iconSpan -> {
                    // Keeps the delete end, one past the span, within the text; an intact " x "
                    // always passes, and all three of its characters are removed.
                    if (spannableStringBuilder.getSpanEnd(iconSpan) < spannableStringBuilder.length()) {
                        spannableStringBuilder.delete(spannableStringBuilder.getSpanStart(iconSpan) - 1, spannableStringBuilder.getSpanEnd(iconSpan) + 1);
                    }
                    spannableStringBuilder.removeSpan(iconSpan);
                    // Brings the count back to zero so the offsets below start from the original
                    // text.
                    attachmentCount--;
                });

                // The shift counts every earlier icon, so offsets are right only when attachments
                // are listed in text order.
                Stream.of(attachments).forEach(attachment -> {
                    insertPDFIcon(spannableStringBuilder, attachment, textSize);
                    createClickSpan(spannableStringBuilder, attachment);
                    attachmentCount++;
                });

                textView.setText(spannableStringBuilder);
            }
        }, throwable -> Log.e(BodyPdfTile.class.getSimpleName(), Log.getStackTraceString(throwable)));


    }

    /**
     * Links the attachment range plus its trailing " x ". As the second attachment (count 1),
     * rangeStart 10 and rangeEnd 20 give a span from 13 to 26.
     */
    private void createClickSpan(SpannableStringBuilder spannableStringBuilder, Attachment attachment) {
        // Each previously inserted icon shifts the text by three characters (" x ")
        spannableStringBuilder.setSpan(new PdfClickableSpan(linkColor) {

            @Override
            public void onClick(View widget) {
                // The tile's context must be an Activity or this cast throws on tap.
                PdfActivity.open((Activity) context, attachment.url);
            }
        }, attachment.rangeStart + attachmentCount * 3 , attachment.rangeEnd + attachmentCount * 3 + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    private void insertPDFIcon(SpannableStringBuilder spannableStringBuilder, Attachment attachment, Float textSize) {
        // For example, rangeEnd 40 with one icon already placed inserts " x " at 43, and the icon
        // span covers only the x at 44.
        int placement = attachment.rangeEnd + attachmentCount * 3;
        spannableStringBuilder.insert(placement, " x ");

        PdfIconSpan iconSpan = new PdfIconSpan(context, (int) (textView.getLineHeight() * textSize));
        spannableStringBuilder.setSpan(iconSpan, placement + 1, placement + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    static class PdfIconSpan extends DynamicDrawableSpan {

        private Drawable drawable;

        private WeakReference<Drawable> mDrawableRef;

        public PdfIconSpan(Context context, int lineHeight) {
            lineHeight = (int) (lineHeight * 1.1);
            Bitmap b = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.ic_icon_pdf);
            // Width keeps the bitmap's aspect ratio: a 40x50 bitmap with lineHeight 50, raised to
            // 55 by the 10% increase, gives width 44.
            int width = (int) ((((float) b.getWidth()) * lineHeight) / b.getHeight());

            b = Bitmap.createScaledBitmap(b, width, lineHeight, true);
            drawable = new BitmapDrawable(context.getResources(), b);
            drawable.setBounds(0, 0, width, lineHeight);
        }

        /**
         * Returns the weakly cached drawable, falling back to getDrawable and re-caching it when
         * the reference is empty.
         */
        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = mDrawableRef;
            Drawable d = null;
            if (wr != null)
                d = wr.get();
            if (d == null) {
                d = getDrawable();
                mDrawableRef = new WeakReference<>(d);
            }
            return d;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text,
                         int start, int end, float x,
                         int top, int y, int bottom, Paint paint) {

            Drawable b = getCachedDrawable();
            // Aligns the icon's bottom with the line bottom, raised by the font descent unless the
            // line reaches the canvas bottom; bottom 100, icon height 55 and descent 8 give 37.
            float transY = (bottom - b.getBounds().bottom) - (bottom < canvas.getHeight()? paint.getFontMetrics().descent : 0);

            canvas.save();
            canvas.translate(x, (int)transY );
            b.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            Drawable b = getCachedDrawable();
            Rect rect = b.getBounds();
            // Only the width is reported and fm is left untouched, so the icon does not change the
            // line's ascent or descent.
            return rect.right;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

    }

    /**
     * Colours link text without an underline; subclasses supply onClick.
     */
    abstract static class PdfClickableSpan extends ClickableSpan {

        private int textColor;

        public PdfClickableSpan(int textColor) {
            this.textColor = textColor;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(textColor);
            ds.setUnderlineText(false);
        }
    }


    /**
     * Builds this tile for the "body-pdf" type key.
     */
    public static class Factory implements TileFactory<BodyPdfParams> {

        @Override
        public Tile make(Context context, BodyPdfParams params) {
            return new BodyPdfTile(context, params);
        }

        @Override
        public String typeKey() {
            return "body-pdf";
        }

        @Override
        public Class<BodyPdfParams> paramClass() {
            return BodyPdfParams.class;
        }
    }
}
