/*
 * Fills the inherited settings fields for the word font size screen. The title and value list come
 * from resources, the pin code from AppConfig.PinCodeManager, and the vocabulary word from
 * UserSettings.
 */
package lib.page.core;

import lib.wordbit.R;
import lib.wordbit.data.user.UserSettings;

public class SettingsLoader extends BaseSettingsFragment {
    @Override
    public void loadSettings() {
        this.fontSizeTitle = this.getContext().getResources().getString(R.string.setting_word_word_font_size_title);
        this.fontSizeValues = this.getContext().getResources().getStringArray(R.array.setting_word_word_font_size_values);
        this.pinCode = AppConfig.PinCodeManager.C().l();
        this.vocbWord = UserSettings.INSTANCE.getVocbWord();
    }
}
