package app.core;

/**
 * Possible callable kinds.
 */
public enum MemberKind implements EnumValueSource {
    /**
     * A member declared explicitly in the source.
     */
    DECLARATION(0),

    /**
     * A fake override.
     */
    FAKE_OVERRIDE(1),

    /**
     * A delegation member.
     */
    DELEGATION(2),

    /**
     * A subsidiary member synthesized by the compiler.
     */
    SYNTHESIZED(3);

    /**
     * Explicit values stay fixed even if the constants are reordered, unlike ordinal, so keep
     * these numbers unchanged.
     */
    public final int value;

    MemberKind(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
