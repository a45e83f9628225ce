package app.navigation

/**
 * Password score and dealer level helpers.
 *
 * The score gives 2 points for each of: at least 8 characters, a lower-case letter, an upper-case
 * letter, a digit and a symbol, capped at max (so 10 means all five). strength, calculate and
 * score are the same score under the names its callers use.
 *
 * The level of a month's achievement (purchases in rupiah): 1 Regular, 2 Silver, 3 Gold,
 * 4 Platinum, 5 Diamond.
 */
object PasswordStrength {

    private val LEVEL_NAMES = arrayOf("Regular", "Silver", "Gold", "Platinum", "Diamond")

    // Lowest achievement of levels 2 to 5.
    private val LEVEL_THRESHOLDS = longArrayOf(5_000_000L, 10_000_000L, 25_000_000L, 50_000_000L)

    @JvmStatic
    fun score(password: String, max: Int): Int {
        var points = 0
        if (password.length >= 8) points += 2
        if (password.any { it.isLowerCase() }) points += 2
        if (password.any { it.isUpperCase() }) points += 2
        if (password.any { it.isDigit() }) points += 2
        if (password.any { !it.isLetterOrDigit() }) points += 2
        return minOf(points, max)
    }

    @JvmStatic
    fun strength(password: String, max: Int): Int = score(password, max)

    @JvmStatic
    fun calculate(password: String, max: Int): Int = score(password, max)

    @JvmStatic
    fun getLevel(achievement: Long): Int = 1 + LEVEL_THRESHOLDS.count { achievement >= it }

    @JvmStatic
    fun getLevelName(achievement: Long): String = LEVEL_NAMES[getLevel(achievement) - 1]
}
