/*
 * Shows a row of payment logos, one ImageView for each string in the list given at construction.
 * Each string is first looked up as a bundled resource. Only when that lookup returns 0 is the
 * image loaded from the string itself.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import unnamed.R.id as Id
import unnamed.R.layout as Layout2

class PaymentLogoAdapter(private val paymentLogos: List<String>) : RecyclerView.Adapter<PaymentLogoAdapter.LogoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogoViewHolder {
        return LogoViewHolder(LayoutInflater.from(parent.context)
            .inflate(Layout2.split_payment_logo_view, parent, false))
    }

    override fun getItemCount(): Int {
        return paymentLogos.size
    }

    override fun onBindViewHolder(holder: LogoViewHolder, position: Int) {
        setLogo(paymentLogos[position], holder.paymentLogo)
    }

    private fun setLogo(logoUrl: String?, paymentLogo: ImageView) {
        val context = paymentLogo.context
        // The lookup uses the lowercased string, but the loader below gets the string unchanged.
        // If the id is 0 and the string is null, the ImageView keeps whatever image it already
        // had.
        val image = IconHelper.getResourceId(context, logoUrl?.lowercase())
        if (image != 0)
            paymentLogo.setImageResource(image)
        else if (logoUrl != null)
            ImageLoadHelper.setImageToImageView(paymentLogo, logoUrl)
    }

    inner class LogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val paymentLogo = itemView.findViewById<ImageView>(Id.imagelogo)
    }
}
