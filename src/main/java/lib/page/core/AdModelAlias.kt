package lib.page.core

/** The banner adapters name AdModels.AdModel without its holder. */
typealias AdModel = AdModels.AdModel
