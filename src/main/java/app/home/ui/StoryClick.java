/*
 * Click callback bound to one carousel item; invoking it forwards the stored index and then the
 * story to onClick.
 */
package app.home.ui;

import com.sylavel.api.content.model.newscontent.NewsStory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StoryClick extends Lambda implements Function0 {
   public final Function2 onClick;
   public final int index;
   public final NewsStory story;

   public StoryClick(Function2 onClick, int index, NewsStory story) {
      super(0);
      this.onClick = onClick;
      this.index = index;
      this.story = story;
   }

   @Override
   public Object invoke() {
      this.invokeClick();
      return Unit.INSTANCE;
   }

   public final void invokeClick() {
      Function2 handler = this.onClick;
      // A null handler turns the click into a no-op, which is the case when the carousel was
      // called without onStoryClick.
      if (handler != null) {
         handler.invoke(this.index, this.story);
      }

   }
}
