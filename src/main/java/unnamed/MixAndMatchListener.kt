package unnamed

/**
 * Marks the adapter that owns the mix and match plan rows. MixAndMatchAdapter implements it and
 * hands itself to each MixAndMatchItemViewHolder it creates.
 */
interface MixAndMatchListener
