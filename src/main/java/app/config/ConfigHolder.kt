package app.config

import config.Config

/** Gives access to the config in use. */
class ConfigHolder {
    /**
     * Evaluated on every read rather than stored, so later changes to holder.config show through.
     */
    val config: Config
        get() = holder.config
}
