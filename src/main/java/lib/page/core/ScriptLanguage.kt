package lib.page.core

/** Whether the content language shows a pronunciation symbol line (the word sign languages of ConsentManager). */
object ScriptLanguage {
    @JvmStatic fun usesPhoneticScript(): Boolean = ConsentManager.isWordSignLanguage()
    @JvmStatic fun usesCharacterScript(): Boolean = ConsentManager.isWordSignAltLanguage()
}
