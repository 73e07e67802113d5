/*
 * Turns the current ISO into noise-model scale and offset values using one of two four-coefficient
 * tables. NR_Offset and NR_Scale use their argument only to pick a table. Each fetches the ISO
 * afresh through ISO() and narrows the double result to float. Every compute method clamps a
 * negative result to zero.
 */
package Tortato;

import android.util.Log;

import com.deeznutz.lol$1;

public class NoiseModeler {
    // Model layout: scale s(iso) = [0] * ISO + [1]
    // offset o(iso) = [2] * ISO^2 + [3] * max(ISO / 1600, 1)^2

    public static double[] model_entries_gw1 = {
            3.519491e-07, 7.816826e-06, 5.248151e-13, 1.817886e-07

    };

    public static double[] model_entries_rn8p_f = {

            1.539463e-06, 7.224094e-06, -9.278591e-13, 6.097894e-07

    };

    public static int ISO(){
        int iso = lol$1.getISOResult();
        Log.d("ISO-AUGUR:", String.valueOf(iso));
        return iso;
    }


    /**
     * A nonzero argument selects the second table here, while NR_Scale selects it on a zero
     * argument.
     */
    public static float NR_Offset(int iso) {

        if (iso != 0)
            return (float) compute_OF(ISO());
        else return (float) compute_O(ISO());
    }

    public static float NR_Scale(int iso) {

        Log.d("AUGUR-SCAM:", String.valueOf(iso));
        if (iso == 0 )
            return (float) compute_SF(ISO());
        else return (float) compute_S(ISO());
    }


    public static double compute_O(int iso) {
        double Result;
        double isoRatio;
        // Floating division keeps fractions, and the clamp holds the second term at [3] up to ISO
        // 1600; at ISO 3200 the ratio is 2.0 and the result is about 5.37e-6 + 7.27e-7 = 6.10e-6.
        isoRatio = (iso / 1600.00);
        if (isoRatio < 1.0) {
            isoRatio = 1.0;
        }

        Result = model_entries_gw1[2] * iso * iso + model_entries_gw1[3] * isoRatio * isoRatio;

        if (Result < 0.0) {
            Result = 0.0;
        }
        return Result;
    }

    public static double compute_OF(int iso) {
        double ResultF;
        double isoRatioF;

        isoRatioF = (iso / 1600.00);

        if (isoRatioF < 1.0) {
            isoRatioF = 1.0;
        }

        // The negative [2] coefficient can pull this below zero: at ISO 1000, -9.28e-7 + 6.10e-7
        // falls under 0 and is clamped.
        ResultF = model_entries_rn8p_f[2] * iso * iso + model_entries_rn8p_f[3] * isoRatioF * isoRatioF;
        if (ResultF < 0.0) {
            ResultF = 0.0;
        }
        return ResultF;
    }

    public static double compute_S(int iso){

        double Result;

        Result = model_entries_gw1[0] * iso + model_entries_gw1[1];
        if (Result < 0.0)  {
            Result = 0.0;
        }
        return Result;
    }

    public static double compute_SF(int iso) {
        double ResultF;
        ResultF = model_entries_rn8p_f[0] * iso + model_entries_rn8p_f[1];
        if (ResultF < 0.0) {
            ResultF = 0.0;
        }
        return ResultF;
    }

}
