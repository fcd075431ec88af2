package app.home.ui;

import com.sylavel.api.content.model.newscontent.NewsStory;

import a40.n0_2;
import o40.a_2;
import o40.p_2;
import p40.v_2;

public final class StoryClick extends v_2 implements a_2 {
   public final p_2 onClick;
   public final int index;
   public final NewsStory story;

   public StoryClick(p_2 onClick, int index, NewsStory story) {
      super(0);
      this.onClick = onClick;
      this.index = index;
      this.story = story;
   }

   @Override
   public Object invoke() {
      this.invokeClick();
      return n0_2.a;
   }

   /**
    * A null handler makes the click do nothing. The index and story are fixed when the item is
    * rendered.
    */
   public final void invokeClick() {
      p_2 handler = this.onClick;
      if (handler != null) {
         handler.invoke(this.index, this.story);
      }

   }
}
