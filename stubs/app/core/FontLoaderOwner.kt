// The holder of Compose's platform font loader (AndroidFontLoader in FontFamilyResolver): the loader it hands fonts to.
package app.core

class FontLoaderOwner(@JvmField val loader: FontLoader)
