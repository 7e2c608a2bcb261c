/*
 * Runs a RepositoryEffect over the scope and repository via CoroutineScopes.runScoped.
 */
package app.core

class EffectRunner(private val repository: TaskRepository) {
    suspend fun run(scope: StateFlow2) {
        val repo: TaskRepository = repository
        CoroutineScopes.runScoped(RepositoryEffect(scope, repo, null))
    }
}
