/*
 * Does BigDecimal arithmetic on yuan amounts that tolerates null. Every operand passes through
 * orZero, sums stay exact, products are rounded to fen, and quotients keep the caller's scale,
 * with division by zero giving zero.
 */
package com.base.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * BigDecimal arithmetic for money amounts (yuan).
 * <ul>
 * <li>Rounding is always HALF_UP (0.005 becomes 0.01), the usual rule for shown prices.</li>
 * <li>{@link #multiply} gives an amount of money, so its result is rounded to 2 decimals
 * (fen).</li>
 * <li>{@link #divide(BigDecimal, BigDecimal)} usually gives an intermediate unit price (amount
 * per gram, per piece) that is multiplied again, so it keeps 10 decimals to avoid adding a
 * rounding error per unit; callers that want a money value pass the scale themselves.</li>
 * <li>A null operand counts as 0, and dividing by 0 gives 0 instead of throwing, so a line with
 * nothing left to return shows a zero amount.</li>
 * </ul>
 */
public final class AmountUtil {

    /**
     * Decimals of an amount of money.
     */
    public static final int MONEY_SCALE = 2;
    /**
     * Decimals kept by {@link #divide(BigDecimal, BigDecimal)}.
     */
    public static final int DEFAULT_DIVIDE_SCALE = 10;

    private AmountUtil() {
    }

    /**
     * Maps null to ZERO, so a missing field counts as 0 in a sum or product instead of throwing.
     */
    private static BigDecimal orZero(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }

    /**
     * a + b, exact.
     */
    public static BigDecimal addition(BigDecimal a, BigDecimal b) {
        // The result's scale is the larger of the two scales: 1.5 + 2.25 gives 3.75, and 1 + null
        // gives 1.
        return orZero(a).add(orZero(b));
    }

    /**
     * a × b, rounded HALF_UP to 2 decimals.
     */
    public static BigDecimal multiply(BigDecimal a, BigDecimal b) {
        // Example: 2.345 × 1 is 2.345, which HALF_UP turns into 2.35; 3 × 1.1 is 3.3, which
        // setScale pads to 3.30.
        return orZero(a).multiply(orZero(b)).setScale(MONEY_SCALE, RoundingMode.HALF_UP);
    }

    /**
     * a ÷ b with 10 decimals, HALF_UP; 0 when b is 0.
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b) {
        return divide(a, b, DEFAULT_DIVIDE_SCALE);
    }

    /**
     * a ÷ b with {@code scale} decimals, HALF_UP (10.00 ÷ 3 with scale 2 gives 3.33); 0 when b is 0.
     */
    public static BigDecimal divide(BigDecimal a, BigDecimal b, int scale) {
        BigDecimal divisor = orZero(b);
        // signum is used rather than equals(ZERO) because equals also compares scale, so 0.00
        // would not match. The zero returned has scale 0, not the requested scale.
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return orZero(a).divide(divisor, scale, RoundingMode.HALF_UP);
    }
}
