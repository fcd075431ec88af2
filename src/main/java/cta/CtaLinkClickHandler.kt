package cta

/** Call-to-action link taps of an inline video row, handed up to the screen as three strings. */
typealias CtaLinkClickHandler = (String, String, String) -> Unit
