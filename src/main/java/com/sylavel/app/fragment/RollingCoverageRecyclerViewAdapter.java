/*
 * Binds each Content item to a card showing its date, its body as styled HTML text, its author's
 * name and avatar, and at most its first attachment. A photo attachment loads into photoView
 * through a URL rebuilt with proper escaping. HTML attachments are wrapped into a full page, with
 * the matching embed script added for tweet or Instagram markup, and loaded into the card's
 * WebView. The list is the one the fragment owns, so item counts follow its inserts.
 */
package com.sylavel.app.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sylavel.app.comments.LiveFyreUtils;
import com.sylavel.app.util.PicassoHelper;
import com.sylavel.livefyre.comments.model.Attachments;
import com.sylavel.livefyre.comments.model.Content;
import com.sylavel.theaustralian.R;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;

public class RollingCoverageRecyclerViewAdapter extends RecyclerView.Adapter<RollingCoverageViewHolder> {

  List<Content> contents;
  private Context context;

  public RollingCoverageRecyclerViewAdapter(List<Content> contents, Context context) {
    this.contents = contents;
    this.context = context;
  }

  @Override
  public RollingCoverageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.rolcov_item_card, parent, false);
    return new RollingCoverageViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(RollingCoverageViewHolder holder, int position) {
    Content current = contents.get(position);
    // The date and body both come straight from the item, with the body's HTML turned into styled
    // text by Html.fromHtml.
    holder.dateText.setText(LiveFyreUtils.getFormatedDate(current.getUpdatedAt(), false));
    holder.bodyText.setText(Html.fromHtml(current.getBodyHtml()));
    // A missing author clears the name, so a reused card does not show the previous item's author.
    if (current.getAuthor() != null) {
      holder.authorName.setText(current.getAuthor().getDisplayName());
      PicassoHelper.with(context).load(current.getAuthor().getAvatar()).into(holder.avatarView);
    } else {
      holder.authorName.setText("");
    }
    // Only the first attachment is ever shown; items without attachments hide both the photo and
    // the web view.
    if (current.getAttachments() != null && current.getAttachments().size() > 0) {
      Attachments attachments = current.getAttachments().get(0);
      if (attachments.getType().equals("photo")) {
        holder.photoView.setVisibility(View.VISIBLE);

        try {
          // Parsing and then rebuilding through the multi-argument URI constructor quotes illegal
          // characters; for example, a path "/a b.jpg" becomes "/a%20b.jpg" before Picasso loads
          // it.
          URL url = new URL(attachments.getUrl());
          url = new URI(url.getProtocol(), url.getUserInfo(), url.getHost(), url.getPort(), url.getPath(), url.getQuery(), url.getRef()).toURL();
          PicassoHelper.with(context).load(url.toString()).into(holder.photoView);
          holder.webView.setVisibility(View.GONE);
        } catch (MalformedURLException e) {
          e.printStackTrace();
        } catch (URISyntaxException e) {
          e.printStackTrace();
        }

      } else {
        // Any attachment that is not a photo is treated as an HTML embed when its provider is
        // LivefyreRawHTML or it carries HTML.
        if (attachments.getProvider_name().equalsIgnoreCase("LivefyreRawHTML")||attachments.getHTML()!=null) {
          String raw = attachments.getHTML();
          String html;
          // Tweet and Instagram markup get their embed script appended so the widget renders
          // inside the WebView.
          if(raw.contains("twitter-tweet")){
            html ="<html><body>"+attachments.getHTML()+
              "<script async=\"true\" defer src=\"http://platform"+
              ".twitter"+
              ".com/widgets.js\" charset=\"utf-8\"></script></body></html>";
          }
          else if(raw.contains("instagram-media")){
            html = "<html><body>"+attachments.getHTML()+
            "<script async defer src=\"https://platform.instagram.com/en_US/embeds.js\"></script>" +
            "</body></html>";
          }
          else if(raw.contains("resources.newscdn.com.au")){
            // Scheme-relative references to that one resources host get an explicit http scheme,
            // so they do not rely on the base URL, which is null at load time.
            html ="<html><body>"+attachments.getHTML().replace("//resources.newscdn.com.au", "http://resources.newscdn.com.au")+"</body></html>";
          }
          else {
            html = "<html><body>"+attachments.getHTML()+"</body></html>";
          }
          WebView myWebView = holder.webView;
          // JavaScript is needed for the embed scripts; a wide viewport with overview mode fits
          // the embedded page to the view's width.
          myWebView.getSettings().setJavaScriptEnabled(true);
          myWebView.setInitialScale(1);
          myWebView.getSettings().setUseWideViewPort(true);
          myWebView.getSettings().setLoadWithOverviewMode(true);
          // The tag holds the last HTML loaded into this WebView, so rebinding the same item does
          // not reload it, while a recycled view showing other HTML loads fresh.
          if (myWebView.getTag() == null || !((String)myWebView.getTag()).equals(html)) {
            myWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
            myWebView.setTag(html);
          }
          myWebView.setVisibility(View.VISIBLE);
          holder.photoView.setVisibility(View.GONE);
        } else {
          holder.webView.setVisibility(View.GONE);
          holder.photoView.setVisibility(View.GONE);
        }
      }

    } else {
      holder.webView.setVisibility(View.GONE);
      holder.photoView.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    return contents.size();
  }

}
