// Stand-in for the KissMyApps SDK (not served): the SDK's startup data source, which the app's
// AttributionRepository implements. The SDK calls no member of it here.
package data

interface StartupDataSource
