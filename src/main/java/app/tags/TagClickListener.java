package app.tags;

import co.lujun.androidtagview.TagView;

/**
 * A tap on a word tag (recent words, word picker): the tag's text is handed on.
 */
public interface TagClickListener extends TagView.OnTagClickListener {
    void onTagClick(String text);

    default void onDismiss() {
    }

    @Override
    default void onTagClick(int position, String text) {
        onTagClick(text);
    }

    @Override
    default void onTagLongClick(int position, String text) {
    }

    @Override
    default void onSelectedTagDrag(int position, String text) {
    }

    @Override
    default void onTagCrossClick(int position) {
    }
}
