package app.config

import callback.LoadCallback

/** A load and who to tell about its outcome. */
class LoadRequest(val callback: LoadCallback)
