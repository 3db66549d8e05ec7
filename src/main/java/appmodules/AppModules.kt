package appmodules

import app.user.DiModuleDefinition
import org.koin.dsl.module

/**
 * The app's Koin graph, loaded at start-up (DispatchFunction kind 18). It includes the other
 * modules.
 */
object AppModules {
    @JvmField
    val mainModule = module(moduleDeclaration = DiModuleDefinition.APP)
}
