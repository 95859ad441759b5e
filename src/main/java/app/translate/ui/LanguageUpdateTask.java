/*
 * Applies a source and target language pair to a TranslatorFragment, or saves the pair, depending
 * on actionId. Actions 0 and 1 both put each non-empty name on its button, look up that language's
 * code in the fragment's repository and pass the name to the fragment's setter. For the source
 * language they differ in whether sourceLangCode is stored before or after setSourceLanguage runs.
 * Any other id writes both names to preferences and leaves the UI untouched.
 */
package app.translate.ui;

import ads.rewarded.AppUtils;

public final class LanguageUpdateTask implements Runnable {
    private final int actionId;
    private final TranslatorFragment fragment;
    private final String sourceLanguage;
    private final String targetLanguage;

    public LanguageUpdateTask(TranslatorFragment translatorFragment, String sourceLanguage, String targetLanguage, int actionId) {
        this.actionId = actionId;
        this.fragment = translatorFragment;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void run() {
        int id = this.actionId;
        String target = this.targetLanguage;
        String source = this.sourceLanguage;
        TranslatorFragment translatorFragment = this.fragment;
        switch (id) {
            case 0: {
                // An empty string means that side stays unchanged, so the pair ("", "French")
                // updates only the target button and code.
                if (!source.isEmpty()) {
                    translatorFragment.binding.btnSourceLang.setText(source);
                    // sourceLangCode still holds the previous code while setSourceLanguage runs
                    // here; case 1 updates it first.
                    translatorFragment.setSourceLanguage(source);
                    translatorFragment.sourceLangCode = translatorFragment.languagesRepo.getSingleLangData(source).getLangCode();
                }
                if (!target.isEmpty()) {
                    translatorFragment.binding.btnTargetLang.setText(target);
                    translatorFragment.targetLangCode = translatorFragment.languagesRepo.getSingleLangData(target).getLangCode();
                    translatorFragment.setTargetLanguage(target);
                }
                return;
            }
            case 1: {
                if (!source.isEmpty()) {
                    translatorFragment.binding.btnSourceLang.setText(source);
                    // Here the code is cached before the setter runs, so setSourceLanguage already
                    // sees the new sourceLangCode.
                    translatorFragment.sourceLangCode = translatorFragment.languagesRepo.getSingleLangData(source).getLangCode();
                    translatorFragment.setSourceLanguage(source);
                }
                if (!target.isEmpty()) {
                    translatorFragment.binding.btnTargetLang.setText(target);
                    translatorFragment.targetLangCode = translatorFragment.languagesRepo.getSingleLangData(target).getLangCode();
                    translatorFragment.setTargetLanguage(target);
                }
                return;
            }
            default:
                // Empty names are saved as they are, unlike in the UI cases, which skip them.
                AppUtils.preferences.save(source, "translation_source_code");
                AppUtils.preferences.save(target, "translation_target_code");
                return;
        }
    }
}
