package app.core

/**
 * Limits how often PixieApi calls the server. PixieApi has rate limiting turned off and never
 * holds one.
 */
interface RateLimiter
