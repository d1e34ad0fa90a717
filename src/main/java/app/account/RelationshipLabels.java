/*
 * Labels of a person's profile data: the string resources for a relationship to the employee and
 * for a gender, the full name of a profile user, and whether the user can still be offered direct
 * deposit (they are not reimbursed that way yet).
 */
package app.account;

import com.zenrador.fismobile.repository.model.profile.EmployeeRelationEnum;
import com.zenrador.fismobile.repository.model.profile.GenderEnum;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;
import com.zenrador.fismobile.repository.model.reimbursement.ReimbursementMethod;
import com.igoe.fismobile.R;

public final class RelationshipLabels {
    private RelationshipLabels() {
    }

    public static int getRelationshipLabelRes(EmployeeRelationEnum relation) {
        switch (relation) {
            case SPOUSE_OR_COMMON_LAW_SPOUSE:
                return R.string.relationship_spouse;
            case CHILD:
                return R.string.relationship_child;
            case DOMESTIC_PARTNER:
                return R.string.relationship_domestic_partner;
            case ESTATE:
                return R.string.relationship_estate;
            case EMPLOYEE:
                return R.string.relationship_employee;
            default:
                return R.string.relationship_other;
        }
    }

    public static int getGenderLabelRes(GenderEnum gender) {
        switch (gender) {
            case MALE:
                return R.string.gender_male;
            case FEMALE:
                return R.string.gender_female;
            default:
                return R.string.gender_unspecified;
        }
    }

    /** First and last name joined by a space, leaving out a missing part. */
    public static String getRelationshipLabel(ProfileUser user) {
        StringBuilder name = new StringBuilder();
        if (user.getFirstName() != null) {
            name.append(user.getFirstName());
        }
        if (user.getLastName() != null) {
            if (name.length() > 0) {
                name.append(' ');
            }
            name.append(user.getLastName());
        }
        return name.toString();
    }

    public static boolean isEligible(ProfileUser user) {
        return user.getReimbursementMethod() != ReimbursementMethod.DIRECT_DEPOSIT;
    }
}
