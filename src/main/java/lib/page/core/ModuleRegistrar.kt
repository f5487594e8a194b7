/*
 * On construction, a non-empty format module is passed to collectInto with a ModuleValidator built
 * from the configuration's array mode and discriminator.
 */
package lib.page.core

class ModuleRegistrar(
    configuration: FormatConfiguration,
    module: FormatModule,
) : FormatBase(configuration, module) {
    init {
        registerDefaultComponent()
    }

    fun registerDefaultComponent() {
        if (module == emptyFormatModule()) return

        val conjuManager = ModuleValidator(configuration.arrayMode, configuration.discriminator)
        module.collectInto(conjuManager)
    }
}
