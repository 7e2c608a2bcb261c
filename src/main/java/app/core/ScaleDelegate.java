package app.core;

public final class ScaleDelegate implements Handler22 {

    public ScaleSource delegate = BoardTaskMapper.DEFAULT;
    public ScaleAnimation animation;

    /**
     * Both scales are read from the delegate's current value on every call, so a new delegate
     * takes effect at once.
     */
    @Override
    public final float getWidthScale() {
        return this.delegate.current().getWidthScale();
    }

    @Override
    public final float getHeightScale() {
        return this.delegate.current().getHeightScale();
    }

    /**
     * Only the most recently created animation is kept.
     */
    public final ScaleAnimation newAnimation(Function1 function1) {
        ScaleAnimation em = new ScaleAnimation();
        em.block = function1;
        this.animation = em;
        return em;
    }
}
