package belvebex.webapp.hawkinsserviceapp;

// One row of a tick list: an action (HSA_REG_Activity_B) or a part (HSA_COM_Activity_B)
public class UserModel {

    boolean isSelected;
    String userName;

    public UserModel(boolean isSelected, String userName) {
        this.isSelected = isSelected;
        this.userName = userName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
