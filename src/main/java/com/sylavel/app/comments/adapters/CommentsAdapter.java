/*
 * Feeds a RecyclerView from a list of Content comments. The view type of each row is its content
 * type value. onCreateViewHolder picks the layout by that type, and onBindViewHolder branches on
 * the same value to fill the holder. Each row is indented according to the depth of its parent
 * path.
 */
package com.sylavel.app.comments.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylavel.app.comments.LiveFyreConstants;
import com.sylavel.app.comments.LiveFyreUtils;
import com.sylavel.app.comments.RoundedTransformation;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.livefyre.comments.model.Attachments;
import com.sylavel.livefyre.comments.model.Content;
import com.sylavel.theaustralian.R;

import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter$MyViewHolder> {

	Context context;
	private LayoutInflater inflater;
	/**
	 * This is the list passed to the constructor, held by reference. Item count, view types and
	 * binds all read from it.
	 */
	private List<Content> commentList = null;

	public CommentsAdapter(Context context, List<Content> commentList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.commentList = commentList;
	}
	
	@Override
	public int getItemViewType(int position) {
		return commentList.get(position).getContentType().getValue();
	}

	@Override
	public CommentsAdapter$MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view;
		CommentsAdapter$MyViewHolder holder = null;
		// -1 marks a deleted comment and gets the short layout, while 0 and 1 share the full
		// comment layout.
		switch (viewType) {
		case -1:
			view = inflater.inflate(R.layout.deleted_item, parent, false);
			holder = new CommentsAdapter$MyViewHolder(view);
			break;
		case 0:
		case 1:
			view = inflater.inflate(R.layout.comments_list_item, parent, false);
			holder = new CommentsAdapter$MyViewHolder(view);
			break;
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(CommentsAdapter$MyViewHolder holder, final int position) {
		final Content content = this.commentList.get(position);
		
		switch (content.getContentType().getValue()) {
		
		case -1:
			int indentPixels = 0;
			float scale = context.getResources().getDisplayMetrics().density;
			// 40 dp per nesting level is converted to pixels with the screen density. For example,
			// a density of 2.0 gives 80 px per level.
			indentPixels = (int) (40 * scale);
			// Depth is the size of the parent path, and a null path counts as 0. Depth 0 uses a
			// flat 16 px left padding. Deeper levels are capped at three steps, so a density of
			// 2.0 with depth 5 still gives 240 px.
			switch(content.getParentPath() != null ? content.getParentPath().size() : 0){
			case 0:
				holder.deletedCellLayout.setPadding(16, 0, 16, 16);
				break;
			case 1:
				holder.deletedCellLayout.setPadding(indentPixels * 1, 0, 16, 16);
				break;
			case 2:
				holder.deletedCellLayout.setPadding(indentPixels * 2, 0, 16, 16);
				break;
			case 3:
				holder.deletedCellLayout.setPadding(indentPixels * 3, 0, 16, 16);
				break;
			default:
				holder.deletedCellLayout.setPadding(indentPixels * 3, 0, 16, 16);
				break;
			}
			break;
			
		case 0:
		case 1:
			// Any exception while binding is printed. The rest of this
			// row's views then keep what they held from earlier binds.
			try{
				int indentPixels1 = 0;
				float scale1 = context.getResources().getDisplayMetrics().density;
				indentPixels1 = (int) (40 * scale1);
				// This is the same depth-based indent as for deleted rows, applied to the full
				// comment layout.
				switch(content.getParentPath() != null ? content.getParentPath().size() : 0){
				case 0:
					holder.commentsListItemLayout.setPadding(16, 0, 16, 16);
					break;
				case 1:
					holder.commentsListItemLayout.setPadding(indentPixels1 * 1, 0, 16, 16);
					break;
				case 2:
					holder.commentsListItemLayout.setPadding(indentPixels1 * 2, 0, 16, 16);
					break;
				case 3:
					holder.commentsListItemLayout.setPadding(indentPixels1 * 3, 0, 16, 16);
					break;
				default:
					holder.commentsListItemLayout.setPadding(indentPixels1 * 3, 0, 16, 16);
					break;
				}
				
				// The line is set visible on every bind, so a recycled holder cannot keep any
				// other visibility.
				holder.bottomLine.setVisibility(View.VISIBLE);
				
				// When a comment has no author, it shows an empty name instead of failing.
				holder.authorNameView.setText(content.getAuthor() != null ? content.getAuthor().getDisplayName() : "");
				
				holder.postedDateView.setText(LiveFyreUtils.getFormatedDate(content.getCreatedAt(), LiveFyreConstants.SHART));
				// Html.fromHtml turns the body HTML into styled spans. The trailing whitespace it
				// can leave is trimmed before the text is set as spannable.
				holder.commentBodyView.setText(LiveFyreUtils.trimTrailingWhitespace(Html.fromHtml(content.getBodyHtml())), TextView.BufferType.SPANNABLE);
				// The moderator flag is compared as a string. Null, or any text other than "true",
				// hides the badge.
				if("true".equals(content.getIsModerator())){
					holder.moderatorView.setVisibility(View.VISIBLE);
				}else{
					holder.moderatorView.setVisibility(View.GONE);
				}
				// A featured comment shows the feature strip and hides the moderator badge, even
				// when the author is a moderator.
				if(content.getIsFeatured() == true){
					holder.moderatorView.setVisibility(View.GONE);
					holder.featureLayout.setVisibility(View.VISIBLE);
				}else{
					holder.featureLayout.setVisibility(View.GONE);
				}
				// The label follows the count, so one like reads "1 Like" and three read "3
				// Likes". A null or empty list hides the label.
				if(content.getLikedBy() != null){
					if(content.getLikedBy().size() > 0){
						holder.likesView.setVisibility(View.VISIBLE);
						if(content.getLikedBy().size() == 1){
							holder.likesView.setText(content.getLikedBy().size() + " Like");
						}else{
							holder.likesView.setText(content.getLikedBy().size() + " Likes");
						}
					}else{
						holder.likesView.setVisibility(View.GONE);
					}
				}else{
					holder.likesView.setVisibility(View.GONE);
				}
				
				// A null or empty avatar string skips loading and clears the avatar.
				if(content.getAuthor() != null && content.getAuthor().getAvatar() != null
						&& content.getAuthor().getAvatar().length() > 0){
					int imageSize = 90;
					PicassoHelper.with(context).load(content.getAuthor().getAvatar(), false).fit()
						.transform(new RoundedTransformation(imageSize, 0)).into(holder.avatarView);
				}else{
					// Cancelling stops a pending avatar load from an earlier bind of this recycled
					// holder from landing on a comment without an avatar.
					PicassoHelper.with(context).cancelRequest(holder.avatarView);
					holder.avatarView.setImageDrawable(null);
				}
				if (content.getAttachments() != null) {
					if(content.getAttachments().size() > 0){
						// Only the first attachment is shown, and any others are ignored.
						Attachments attachment = content.getAttachments().get(0);
						
						// Video attachments show their thumbnail, while other types load their url
						// directly. A null or empty address hides the image view.
						if(attachment.getType().equals("video")){
							if (attachment.getThumbnail_url() != null) {
								if (attachment.getThumbnail_url().length() > 0) {
									holder.attachmentView.setVisibility(View.VISIBLE);
									PicassoHelper.with(context).load(attachment.getThumbnail_url(), false).fit()
										.into(holder.attachmentView);
								} else {
									holder.attachmentView.setVisibility(View.GONE);
								}
							} else {
								holder.attachmentView.setVisibility(View.GONE);
							}
						}else{
							if(attachment.getUrl() != null){
								
								if(attachment.getUrl().length() > 0){
									holder.attachmentView.setVisibility(View.VISIBLE);
									PicassoHelper.with(context).load(attachment.getUrl(),false).fit()
										.into(holder.attachmentView);
								}else{
									holder.attachmentView.setVisibility(View.GONE);
								}
								
							}else{
								holder.attachmentView.setVisibility(View.GONE);
							}
						}
					}else{
						holder.attachmentView.setVisibility(View.GONE);
					}
				}else{
					holder.attachmentView.setVisibility(View.GONE);
				}
			}catch(Exception e){
				e.printStackTrace();
		    }
			
			break;
		}
	}

	@Override
	public int getItemCount() {
		// The count is read fresh from the shared list, so changes to that list show up once the
		// adapter is notified.
		return commentList.size();
	}
}
