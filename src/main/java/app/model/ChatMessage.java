package app.model;

import java.io.Serializable;

/**
 * One conversation turn: what a side said and its translation. Serializable, because the list is
 * saved under "conversationModelList".
 */
public class ChatMessage implements Serializable {
    public String originalText;
    public String translatedText;
    public String firstLanguage;
    public String secondLanguage;
    public int mode;
    public String translatedLanguage;
    public String originalLanguage;
}
