package unnamed;

/**
 * The rewards history module: a rewards page listing the rewards already used.
 */
public class RewardsHistoryPage extends RewardsPage2 {
}
