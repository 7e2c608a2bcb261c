/*
 * Holds one mutable float that can be copied from, or cloned into, another instance.
 */
package ap

class e01(
    @JvmField var c: Float,
) : e21() {
    override fun a(other: e21) {
        c = (other as e01).c
    }

    override fun b(): e21 = e01(c)
}
