package tags;

import co.lujun.androidtagview.TagView;

/**
 * A tap on a replacement tag of the grammar tooltip: the tag's text is applied.
 */
public interface TagClickListener extends TagView.OnTagClickListener {
    void applyReplacement(String text);

    void onTagLongClick();

    void onTagCrossClick();

    @Override
    default void onTagClick(int position, String text) {
        applyReplacement(text);
    }

    @Override
    default void onTagLongClick(int position, String text) {
        onTagLongClick();
    }

    @Override
    default void onSelectedTagDrag(int position, String text) {
    }

    @Override
    default void onTagCrossClick(int position) {
        onTagCrossClick();
    }
}
