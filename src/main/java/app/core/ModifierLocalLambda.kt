/*
 * Kind 0 calls update on owner. Any other kind copies the local stored under LocalKeys.key into
 * the owner's LocalConsumer element, and writes it only when it differs.
 */
package app.core

class ModifierLocalLambda(
    val owner: ElementNode,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val node = owner
                node.update()
            }
            else -> {
                val consumer = owner.element as LocalConsumer
                val localValue = owner.readLocal(LocalKeys.key) as LocalValue?

                if (localValue != consumer.value) {
                    consumer.value = localValue
                }
            }
        }
    }
}
