/*
 * Builder on zbtz whose constructors pick the default message to start from by integer code. The
 * one-int form maps 5 to Word and 6 to Position, else Section; the two-int form maps 18, 19 and 20
 * to TextAnnotation, TimestampPair and ScoreList, else ModelList; the int-and-object form maps 26
 * to LanguageInfo, else ScriptInfo.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbtz;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvn;

public final class MessageBuilder extends zbtz implements zbvn {
    public  MessageBuilder(int i) {
        super(i != 5 ? i != 6 ? Section.getDefaultInstance() : Position.getDefaultInstance() : Word.getDefaultInstance());
    }

    public MessageBuilder(int i, int i2) {
        // ModelList passes 17, which matches none of 18, 19 or 20 and so lands on ModelList's
        // default; TextAnnotation passes 18 and gets its own.
        super(i != 18 ? i != 19 ? i != 20 ? ModelList.getDefaultInstance() : ScoreList.getDefaultInstance() : TimestampPair.getDefaultInstance() : TextAnnotation.getDefaultInstance());
    }

    public MessageBuilder(int i, Object obj) {
        super(i != 26 ? ScriptInfo.getDefaultInstance() : LanguageInfo.getDefaultInstance());
    }

    public MessageBuilder(zbuf zbuf) {
        super(zbuf);
    }
}
