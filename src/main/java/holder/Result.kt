package holder

import config.Config

/** The config in use. */
@JvmField
var config = Config()
