package app.core

/** The name EffectRunner builds the repository's drag loop by: the first commit's ScopedCoroutine. */
typealias RepositoryEffect = ScopedCoroutine
