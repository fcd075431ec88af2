package liveblogrows

import rowfactory.LiveBlogRowFactory

/**
 * The app's live-blog row factory (AppModule.createSelriTiaRowFactory).
 */
class SelriTiaRowFactoryImpl : LiveBlogRowFactory
