/*
 * Intercepts the billing repository's network-state flow with a ResumeBlock holding the repository
 * and activity.
 */
package app.core

import pixie.clear.todo.ui.home.HomeActivity

suspend fun repositoryRefreshCoroutine(repository: BillingRepository, activity: HomeActivity) {
    (repository.networkStateRef as MutableStateFlowImpl).intercept(ResumeBlock(6, repository, activity))
}
