package com.sytatix.translation.voice.language.chat.interpreter.services;

import app.overlay.FloatingBubbleService;
import bubble.BubbleServiceRef;

/** The app's bubble service: FloatingBubbleService with itself as the helper a bubble tap starts FloatingActivity from. */
public class ChildBubbleService extends FloatingBubbleService {
    public ChildBubbleService() {
        helper = new BubbleServiceRef(this);
    }
}
