/*
 * Supplies the body of a Kodein module: given a builder, it binds ten provider types, each to a
 * ProviderBinding that pairs that provider with its matching numbered creator. All bindings are
 * made in one pass, so this must run while the builder is still being configured, before anything
 * is resolved from it.
 */
package ai.tock.nlp.front.storage.mongo

import com.github.salomonbrys.kodein.Kodein
import com.github.salomonbrys.kodein.bindings.ProviderBinding

/**
 * Registers the front Mongo provider bindings; the first two are tagged with the front database name.
 */
internal object FrontMongoModuleConfig : Function1<Kodein.Builder, Unit> {
    /**
     * Each call passes a new provider instance as the bound type, then a tag, then null as the
     * third argument.
     */
    override fun invoke(builder: Kodein.Builder) {
        builder.Bind(FrontMongoProvider1(), "tock_front_mongo_db", null).with(ProviderBinding(FrontMongoProvider1(), FrontMongoCreator1))
        builder.Bind(FrontMongoProvider2(), "tock_front_mongo_db", null).with(ProviderBinding(FrontMongoProvider2(), FrontMongoCreator2))
        // From here on the tag is null, so these eight bindings are looked up by type alone.
        builder.Bind(FrontMongoProvider3(), null, null).with(ProviderBinding(FrontMongoProvider3(), FrontMongoCreator3))
        builder.Bind(FrontMongoProvider4(), null, null).with(ProviderBinding(FrontMongoProvider4(), FrontMongoCreator4))
        builder.Bind(FrontMongoProvider5(), null, null).with(ProviderBinding(FrontMongoProvider5(), FrontMongoCreator5))
        builder.Bind(FrontMongoProvider6(), null, null).with(ProviderBinding(FrontMongoProvider6(), FrontMongoCreator6))
        builder.Bind(FrontMongoProvider7(), null, null).with(ProviderBinding(FrontMongoProvider7(), FrontMongoCreator7))
        builder.Bind(FrontMongoProvider8(), null, null).with(ProviderBinding(FrontMongoProvider8(), FrontMongoCreator8))
        builder.Bind(FrontMongoProvider9(), null, null).with(ProviderBinding(FrontMongoProvider9(), FrontMongoCreator9))
        builder.Bind(FrontMongoProvider10(), null, null).with(ProviderBinding(FrontMongoProvider10(), FrontMongoCreator10))
    }
}
