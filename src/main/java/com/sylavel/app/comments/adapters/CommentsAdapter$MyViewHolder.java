/*
 * Caches the child views of one comment row so the adapter can fill them on each bind without
 * searching the view tree again. The same holder type wraps both the deleted-comment layout and
 * the full comment layout. findViewById returns null for an id the inflated layout lacks, so a
 * field whose id is absent from that layout stays null.
 */
package com.sylavel.app.comments.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavel.theaustralian.R;

public class CommentsAdapter$MyViewHolder extends RecyclerView.ViewHolder {

	View bottomLine;
	LinearLayout commentsListItemLayout, deletedCellLayout;
	TextView authorNameView,postedDateView,commentBodyView,likesView,moderatorView;
	ImageView avatarView,attachmentView;
	LinearLayout featureLayout;
	
    public CommentsAdapter$MyViewHolder(final View view) {
        super(view);
        bottomLine = view.findViewById(R.id.bottomLine);
		
		//Views for Comments UI.
		commentsListItemLayout = (LinearLayout)view.findViewById(R.id.commentsListItemLL);
		// This layout is the only one the adapter pads for deleted rows (content type -1).
		deletedCellLayout = (LinearLayout)view.findViewById(R.id.deletedCell);
		
		authorNameView = (TextView)view.findViewById(R.id.authorNameTv);
		postedDateView = (TextView)view.findViewById(R.id.postedDateOrTime);
		commentBodyView = (TextView)view.findViewById(R.id.commentBody);
		likesView = (TextView)view.findViewById(R.id.likesFullTv);
		moderatorView = (TextView)view.findViewById(R.id.moderatorTv);
		featureLayout = (LinearLayout)view.findViewById(R.id.featureLL);
		
		avatarView = (ImageView)view.findViewById(R.id.avatarIv);
		attachmentView = (ImageView)view.findViewById(R.id.imageAttachedToCommentIv);
    }
}
