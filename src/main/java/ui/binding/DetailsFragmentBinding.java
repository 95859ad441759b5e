/*
 * Keeps the definition-details views in final fields: four cards, four SpeakWidgets, text views,
 * translate image buttons, two divider views and an etymology section inside a ScrollView root.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tortator.speakwidget.SpeakWidget;

/**
 * Holds the details_fragment views exactly as passed, with no checks.
 */
public final class DetailsFragmentBinding {
  /**
   * The root of the layout, which the fragment would hand back as its view.
   */
  public final ScrollView rootView;

  /**
   * antoSpeaker, definitionSpeaker, exampleSpeaker and synSpeaker are all SpeakWidgets, so only
   * their argument positions separate them.
   */
  public final SpeakWidget antoSpeaker;

  public final TextView antonyms;

  public final ImageView btnAntoTranslate;

  public final ImageView btnDefinitionTranslate;

  public final ImageView btnExampleTranslate;

  public final CardView cardAntonyms;

  public final CardView cardDefination;

  public final CardView cardExample;

  public final CardView cardSynonyms;

  public final TextView definition;

  public final SpeakWidget definitionSpeaker;

  /**
   * etymology is typed as an ImageView, while the section's text is held in etymologyTitle.
   */
  public final ImageView etymology;

  public final RelativeLayout etymologySection;

  public final TextView etymologyTitle;

  public final TextView example;

  public final SpeakWidget exampleSpeaker;

  /**
   * line1 and line2 are typed as plain View, so any view type can be passed for them.
   */
  public final View line1;

  public final View line2;

  public final SpeakWidget synSpeaker;

  public final TextView tvAntonyms;

  public final TextView tvSynonyms;

  /**
   * This is a long positional list with repeated types (TextView, SpeakWidget, CardView,
   * ImageView). A swapped pair of the same type compiles and quietly binds the wrong view, so keep
   * the argument order in step with every caller.
   */
  public DetailsFragmentBinding(ScrollView rootView, SpeakWidget antoSpeaker, TextView antonyms,
      ImageView btnAntoTranslate, ImageView btnDefinitionTranslate, ImageView btnExampleTranslate,
      ImageView btnSynTranslate, CardView cardAntonyms, CardView cardDefination, CardView cardExample,
      CardView cardSynonyms, TextView definition, SpeakWidget definitionSpeaker, ImageView etymology,
      RelativeLayout etymologySection, TextView etymologyTitle, TextView example,
      SpeakWidget exampleSpeaker, View line1, View line2,
      SpeakWidget synSpeaker, TextView tvAntonyms, TextView tvSynonyms) {
    // Each field is assigned from the parameter of the same name; the binding never looks up views
    // itself, so a null argument stays null in its field.
    this.rootView = rootView;
    this.antoSpeaker = antoSpeaker;
    this.antonyms = antonyms;
    this.btnAntoTranslate = btnAntoTranslate;
    this.btnDefinitionTranslate = btnDefinitionTranslate;
    this.btnExampleTranslate = btnExampleTranslate;
    this.cardAntonyms = cardAntonyms;
    this.cardDefination = cardDefination;
    this.cardExample = cardExample;
    this.cardSynonyms = cardSynonyms;
    this.definition = definition;
    this.definitionSpeaker = definitionSpeaker;
    this.etymology = etymology;
    this.etymologySection = etymologySection;
    this.etymologyTitle = etymologyTitle;
    this.example = example;
    this.exampleSpeaker = exampleSpeaker;
    this.line1 = line1;
    this.line2 = line2;
    this.synSpeaker = synSpeaker;
    this.tvAntonyms = tvAntonyms;
    this.tvSynonyms = tvSynonyms;
  }
}
