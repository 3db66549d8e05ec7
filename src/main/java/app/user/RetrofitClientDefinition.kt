/*
 * Koin definition that builds a j.h_2. It starts from a builder seeded with the Context, puts the
 * shared OkHttpClient from the scope into it, and adds five component lists, of which only the
 * last gets entries.
 */
package app.user

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Builds the image loader singleton on top of the shared [OkHttpClient],
 * with two extra decoder factories.
 */
class RetrofitClientDefinition : ((org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> j.h_2) {
    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): j.h_2 {
        // OkHttpClient and Context must both be registered in this scope, or get fails instead of
        // returning null.
        val okHttpClient = scope.get(OkHttpClient::class, null, null) as OkHttpClient
        val builder = j.e(scope.get(Context::class, null, null) as Context)
        // The builder field holds a Lazy, so the already-built client is wrapped with lazyOf and
        // nothing is deferred.
        builder.c = lazyOf(okHttpClient)
        val interceptors = ArrayList<Any>()
        val mappers = ArrayList<Any>()
        val keyers = ArrayList<Any>()
        val fetcherFactories = ArrayList<Any>()
        // The other four lists stay empty, and only this one receives two entries before all five
        // are passed on.
        val decoderFactories = ArrayList<Any>()
        decoderFactories.add(k.j_2())
        decoderFactories.add(k.n())
        builder.d = j.b(
            com.bumptech.glide.d.D(interceptors),
            com.bumptech.glide.d.D(mappers),
            com.bumptech.glide.d.D(keyers),
            com.bumptech.glide.d.D(fetcherFactories),
            com.bumptech.glide.d.D(decoderFactories)
        )
        builder.e = w.d.a(w.d.a(builder.e, 0, 27), 10, 23)
        // The two lazy(j.c(builder, n)) values are computed on first access, not here. The ?:
        // fallback for builder.c is not taken, because it was assigned above.
        return j.h_2(
            builder.a,
            builder.b_3,
            lazy(j.c(builder, 0)),
            lazy(j.c(builder, 1)),
            builder.c ?: lazy(j.d.f),
            builder.d ?: j.b(emptyList(), emptyList(), emptyList(), emptyList(), emptyList()),
            builder.e
        )
    }
}
