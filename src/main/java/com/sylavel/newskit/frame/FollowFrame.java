/*
 * Renders a followable topic as a frame with a name label and a toggle button, and keeps the
 * follow state in an injected FollowManager. Factory builds the frame from FollowFrameParams, and
 * the constructor injects the manager into a holder object, so the manager is in place before any
 * binding. ViewHolderFactory inflates the follow_frame layout for the frame's view type.
 * ViewHolder.bind shows the name and picks the button image from whether the params value is
 * stored. It then installs a click listener that adds or deletes that value in the manager and
 * flips the image.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FollowFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.Map;

import javax.inject.Inject;

public class FollowFrame extends Frame<FollowFrameParams> {

    /**
     * Holder that receives the injected FollowManager; ViewHolder reads
     * frame.followFrameInjected.followManager when binding and again on every click.
     */
    protected FollowFrameInjected followFrameInjected = new FollowFrameInjected();

    public static class FollowFrameInjected {
        @Inject
        FollowManager followManager;
    }

    public FollowFrame(final Context context, FollowFrameParams params) {
        super(context, params);

        // The application context must implement HasNewsKitComponent, or this cast throws
        // ClassCastException before injection can run.
        HasNewsKitComponent hasNewsKitComponent = (HasNewsKitComponent) context.getApplicationContext();

        hasNewsKitComponent.getNewsKitComponent().inject(followFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        FollowFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyleMap = getTextStyles();

        // Only the name Text is styled; the style map from the base class is handed over with it.
        applyTextStylesToText(params.getName(), frameTextStyleMap);
    }

    /**
     * Shared by getViewType and ViewHolderFactory.getViewTypes, so the frame's type and the
     * factory's advertised type stay identical.
     */
    private static final String VIEW_TYPE_FOLLOW_CATEGORY = "FollowFrame.VIEW_TYPE_FOLLOW_CATEGORY";

    @Override
    public String getViewType() {
        return VIEW_TYPE_FOLLOW_CATEGORY;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FollowFrame> {

        private final TextView nameTextView;
        private final ImageButton followButton;
        private Context context;

        public ViewHolder(View itemView) {
            super(itemView);
            followButton = itemView.findViewById(R.id.follow_button);
            nameTextView = itemView.findViewById(R.id.name);
            context = itemView.getContext();
        }

        /**
         * A filled circle marks a followed topic and an outlined circle an unfollowed one.
         */
        private void setFollowButtonDrawable(boolean isFollowed) {
            followButton.setImageDrawable(Util.getVectorDrawable(context, isFollowed ? R.drawable.ic_add_circle : R.drawable.ic_add_circle_outline));
        }

        @Override
        public void bind(final FollowFrame frame) {
            super.bind(frame);
            FollowFrameParams frameParams = frame.getParams();
            // Shows the name's raw text, or clears the label when the params carry no name.
            nameTextView.setText(com.annimon.stream.Optional.ofNullable(frameParams.getName())
                                     .map(Text::getText)
                                     .orElse(null));

            if (frameParams.getName() != null) {
                bindTextView(nameTextView, frameParams.getName());
            }
            // With no value the follow state can't be looked up, so the button keeps whatever
            // image the view already had.
            if (frame.getParams().getValue() != null) {
                setFollowButtonDrawable(frame.followFrameInjected.followManager.isStored(frame.getParams().getValue()));
            }
            followButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // Params are read again at click time rather than captured, and a null value
                    // counts as not followed.
                    String value = frame.getParams().getValue();
                    String domain = frame.getParams().getDomain();
                    Text name = frame.getParams().getName();
                    boolean isFollowed = value != null && frame.followFrameInjected.followManager.isStored(value);
                    if (isFollowed) {
                        // All three fields must be present before the store is touched; add needs
                        // both value and domain to build the FollowMetadata.
                        if (value != null && domain != null && name != null) {
                            frame.followFrameInjected.followManager.delete(value);
                            // Falls back to "Follow" when the name has no text.
                            Toast.makeText(view.getContext(), "Unfollowing -> " + com.annimon.stream.Optional.ofNullable(name).map(Text::getText).orElse("Follow"), Toast.LENGTH_LONG).show();
                            setFollowButtonDrawable(!isFollowed);
                        }
                    } else {
                        if (value != null && domain != null && name != null) {
                            frame.followFrameInjected.followManager.add(new FollowMetadata(value, domain));
                            Toast.makeText(view.getContext(), "Following -> " + com.annimon.stream.Optional.ofNullable(name).map(Text::getText).orElse("Follow"), Toast.LENGTH_LONG).show();
                        }
                    }
                    // Flips the image from the state read before this click; for example, a stored
                    // value becomes the outline icon.
                    setFollowButtonDrawable(!isFollowed);
                }
            });
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FOLLOW_CATEGORY};
        }

        @Override
        public ViewHolder makeViewHolder(LayoutInflater inflater, ViewGroup parent, String viewType) {
            return new ViewHolder(inflater.inflate(getLayoutId(), parent, false));
        }

        private int getLayoutId() {
            return R.layout.follow_frame;
        }
    }

    public static class Factory implements FrameFactory<FollowFrameParams> {
        @Override
        public Class<FollowFrameParams> paramClass() {
            return FollowFrameParams.class;
        }

        @Override
        public Frame make(Context cxt, FollowFrameParams params) {
            return new FollowFrame(cxt, params);
        }

        @Override
        public String typeKey() {
            return "followableTopic";
        }
    }
}
