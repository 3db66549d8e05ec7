/*
 * Each value wraps one DiModuleDefinition declaration in a Koin module; what each module registers
 * lives in that declaration.
 */
package app.user

import org.koin.dsl.module

val coreModule = module(moduleDeclaration = DiModuleDefinition.CORE)

val scopeModule = module(moduleDeclaration = DiModuleDefinition.APP_SCOPE)

val interceptorModule = module(moduleDeclaration = DiModuleDefinition.INTERCEPTOR)

val viewModelModule = module(moduleDeclaration = DiModuleDefinition.VIEW_MODELS)
