/*
 * The drug search screen, first screen of the drug search graph; its button opens the drug type
 * search through ActionClickListener.
 */
package com.zenrador.fismobile.fragment.drugs

import androidx.fragment.app.Fragment
import com.igoe.fismobile.R

class DrugSearchFragment : Fragment(R.layout.fragment_drug_search)
