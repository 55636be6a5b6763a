CREATE TABLE motdepasse (idmotdepasse INTEGER PRIMARY KEY AUTOINCREMENT, libmotdepasse TEXT, nomutilisateur TEXT, motdepasse TEXT, description TEXT);
