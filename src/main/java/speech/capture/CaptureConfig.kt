package speech.capture

/** Settings of the on-device capture; the recogniser's config carries the values. */
class CaptureConfig
